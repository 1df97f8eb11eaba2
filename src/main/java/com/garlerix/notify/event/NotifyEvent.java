/*
 * Carries one push notification: plain string and int fields, most defaulting to empty strings,
 * plus a raw JSON data string. getData parses that string with Gson into an EventBean describing a
 * popup (image, buttons and their texts, url, target page or package) and caches the result on the
 * event. Identity rests on msgId alone, so in sets and maps two events with the same msgId
 * collapse into one even when other fields differ. The deep link is held as a string so the object
 * stays serializable, and hasDo and from record handling state set by callers.
 */
package com.garlerix.notify.event;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.Objects;

public class NotifyEvent implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized events readable after compatible field
     * changes; changing it makes old serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 997734507820106838L;
    private String appId = "";
    /**
     * msgId is the only field that equals and hashCode read; message_id is a separate value they
     * ignore.
     */
    private String msgId = "";
    private String message_id = "";//推送消息id
    /**
     * Raw JSON for the EventBean; it is parsed only when getData is called, not when it is set.
     */
    private String data = "";
    private String desc = "";
    private int groupId;
    private String groupType = "";
    private String operates = "";
    private String title = "";
    private String type = "";
    private int userId;

    private boolean hasDo = false; //是否已经接受处理过
    private String from = "";//从哪里来

    /**
     * Cache of the parsed data; filled by getData on a successful parse or by setEventBean.
     */
    private EventBean eventBean;

    public boolean isHasDo() {
        return hasDo;
    }

    public void setHasDo(boolean hasDo) {
        this.hasDo = hasDo;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Parses the stored string on every call, so each call returns a new Uri; null when no link
     * was set.
     */
    public Uri getDeepLinkUri() {
        return deepLinkUriString == null ? null : Uri.parse(deepLinkUriString);
    }

    public void setDeepLinkUri(Uri deepLinkUri) {
        this.deepLinkUriString = deepLinkUri == null ? null : deepLinkUri.toString();
    }

    /**
     * android.net.Uri is not Serializable, so the link is kept as its string form and rebuilt on
     * read.
     */
    private String deepLinkUriString;

    /**
     * Omits message_id and the parsed EventBean, and prints data as the raw JSON string.
     */
    @Override
    public String toString() {
        return "NotifyEvent{" +
                "appId='" + appId + '\'' +
                ", msgId='" + msgId + '\'' +
                ", data='" + data + '\'' +
                ", desc='" + desc + '\'' +
                ", groupId=" + groupId +
                ", groupType='" + groupType + '\'' +
                ", operates='" + operates + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", userId=" + userId +
                ", hasDo=" + hasDo +
                ", from=" + from +
                ", deepLinkUri=" + getDeepLinkUri() +
                ", fromNotifybar=" + fromNotifybar +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // instanceof also rejects null, so comparing with null returns false rather than throwing.
        if (!(o instanceof  NotifyEvent)) return false;

        NotifyEvent that = (NotifyEvent) o;

        return getMsgId().equals(that.getMsgId());
    }

    /**
     * Hashes the same single field that equals compares, so equal events land in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getMsgId());
    }

    private boolean fromNotifybar = false; //从通知栏弹框过来

    /**
     * Returns the cached EventBean if present; otherwise parses data with Gson. Once a bean is
     * cached, a later setData no longer changes the result. A syntax error is logged and null is
     * returned, and a parse that yields null caches nothing, so the next call parses again. For
     * example data {"popupType":"1"} gives an EventBean with popupType "1" while absent keys keep
     * their defaults.
     */
    public EventBean getData() {
        if (eventBean != null) return eventBean;
        try {
            eventBean = new Gson().fromJson(data, EventBean.class);
        } catch (JsonSyntaxException e) {
            Log.e("NotifyEvent", e.getMessage());
            eventBean = null;
        }
        return eventBean;
    }

    /**
     * A null argument is ignored, so this cannot clear the cache; an earlier bean is replaced only
     * by a non-null one.
     */
    public void setEventBean(EventBean eventBean){
        if (eventBean != null) {
            this.eventBean = eventBean;
        }
    }

    /**
     * Does not reset the cached EventBean, so call it before the first getData for the new JSON to
     * take effect.
     */
    public void setData(String data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getOperates() {
        return operates;
    }

    public void setOperates(String operates) {
        this.operates = operates;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * Popup description decoded from the data JSON; Gson fills fields by name, and pageParams
     * stays null when the JSON has no such object.
     */
    public static class EventBean implements Serializable {


        private static final long serialVersionUID = 8471310869635396753L;

        private String popupType = "";
        private String imgUrl = "";
        private String operateType = "";
        private String url = "";
        private boolean okBtn;
        private String okBtnTxt = "";
        private boolean cancelBtn;
        private String cancelBtnTxt = "";
        private String pageName = "";
        private String pkgName = "";
        private boolean outerExplorer;
        private PageParams pageParams;

        public boolean getOuterExplorer() {
            return outerExplorer;
        }

        public void setOuterExplorer(boolean outerExplorer) {
            this.outerExplorer = outerExplorer;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public PageParams getPageParams() {
            return pageParams;
        }

        public void setPageParams(PageParams pageParams) {
            this.pageParams = pageParams;
        }

        public String getPopupType() {
            return popupType;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isOkBtn() {
            return okBtn;
        }

        public void setOkBtn(boolean okBtn) {
            this.okBtn = okBtn;
        }

        public String getOkBtnTxt() {
            return okBtnTxt;
        }

        public void setOkBtnTxt(String okBtnTxt) {
            this.okBtnTxt = okBtnTxt;
        }

        public boolean isCancelBtn() {
            return cancelBtn;
        }

        public void setCancelBtn(boolean cancelBtn) {
            this.cancelBtn = cancelBtn;
        }

        public String getCancelBtnTxt() {
            return cancelBtnTxt;
        }

        public void setCancelBtnTxt(String cancelBtnTxt) {
            this.cancelBtnTxt = cancelBtnTxt;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        /**
         * Prints outerExplorer inside quotes like the string fields, and an empty string in place
         * of a null pageParams.
         */
        @Override
        public String toString() {
            return "EventBean{" +
                    "popupType='" + popupType + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", operateType='" + operateType + '\'' +
                    ", url='" + url + '\'' +
                    ", okBtn=" + okBtn +
                    ", okBtnTxt='" + okBtnTxt + '\'' +
                    ", cancelBtn=" + cancelBtn +
                    ", cancelBtnTxt='" + cancelBtnTxt + '\'' +
                    ", pageName='" + pageName + '\'' +
                    ", pkgName='" + pkgName + '\'' +
                    ", outerExplorer='" + outerExplorer + '\'' +
                    ", pageParams=" + (pageParams != null ? pageParams.toString() : "") +
                    '}';
        }
    }

    /**
     * Nested object inside the EventBean JSON; resId keeps its empty default when the key is
     * absent.
     */
    public static class PageParams implements Serializable {

        private static final long serialVersionUID = 332182873525144825L;
        String resId = "";

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        @Override
        public String toString() {
            return "PageParams{" +
                    "resId='" + resId + '\'' +
                    '}';
        }
    }
}
