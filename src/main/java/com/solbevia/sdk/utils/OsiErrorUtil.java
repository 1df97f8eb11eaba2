/*
 * Turns SDK error codes from Contants.ERROR into localized texts and dialogs, and zips a file or
 * folder and uploads a report archive. Four lookup methods compare a code against the same
 * constants and return an empty string when none match; the dialog builders and getErrorAndDealMsg
 * combine their results. Zipping and upload run as a chain on the caller's thread: toZip calls
 * compress recursively, then requestUpload, and each outcome is posted as a Message to a
 * main-looper handler that hides the loading dialog and toasts failures. Callers reach it through
 * the single instance from getInstance.
 */
package com.solbevia.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.data.Contants;
import com.solbevia.sdk.network.HttpAddress;
import com.garlerix.sdk.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class OsiErrorUtil {

    public static volatile OsiErrorUtil mOsiErrorUtil;
    /**
     * Chunk size in bytes for each read when compress copies a file into the zip stream.
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * Message.what values for the main-thread handler; a failure also carries a sub-code in arg1
     * that picks which toast is shown.
     */
    private static final int FAIL_WRITE_FILE = 1001;
    private static final int SUCCESS_WRITE_FILE = 1002;
    private OsiErrorUtil(){}
    /**
     * The field is volatile, so a thread that sees it non-null in the unlocked check also sees a
     * fully built object. The second check inside the lock keeps two racing threads from each
     * creating an instance.
     */
    public static OsiErrorUtil getInstance(){
        if (mOsiErrorUtil==null){
            synchronized (OsiErrorUtil.class){
                if (mOsiErrorUtil==null){
                    mOsiErrorUtil=new OsiErrorUtil();
                }
            }
        }
        return mOsiErrorUtil;
    }

    /**
     * Joins the message text and the action text with a newline, and either part can be empty. For
     * ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT the action branch sets nothing, so the result
     * is the message plus " (0x03000004)" and then a trailing newline. For a code not in the list
     * the result is a lone newline.
     */
    public String getErrorAndDealMsg(Context context, long error){
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(getErrorMsg(context,error));
        stringBuilder.append("\n");
        stringBuilder.append(getDealMsg(context,error));
        return stringBuilder.toString();
    }


    /**
     * Compares the code against each constant in turn, and the first match picks the resource
     * string. An unmatched code returns an empty string. Only the NETWORK_TIMEOUT and VSIM_LACKING
     * branches append their hex value in parentheses here, while getDealMsg appends it for most of
     * the other codes.
     */
    public String getErrorMsg(Context context,long typeError){
        String error="";
        if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000001_PARAMETER){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000001);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000002);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000003);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03ffffff);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000004)+" (0x03000004)";
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100005_VSIM_LACKING){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03100005)+" (0x03100005)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000005);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03000006);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03100004);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200003);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200005);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03100002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200006);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03100003);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200001);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA){
            error=context.getResources().getString(R.string.osi_exception_msg_0x03200004);
        }
        return error;
    }

    /**
     * Uses the same lookup as getErrorMsg, but for the action text. NETWORK_TIMEOUT, VSIM_LACKING,
     * NO_FIND_USER, NO_RIGHT_LINK_RELATIONSHIP and NO_ORDER_PACKAGE have empty branches and return
     * an empty string, which dealType6 uses to hide the action view. The other set branches append
     * the hex code, except INSUFFICIENT_BALANCE and PACKAGE_NO_SUPPORT_THIS_AREA.
     */
    public String getDealMsg(Context context,long typeError){
        String deal="";
        if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000001_PARAMETER){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03000001)+" (0x03000001)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03000002)+" (0x03000002)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03000003)+" (0x03000003)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03ffffff)+" (0x03ffffff)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT){
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100005_VSIM_LACKING){
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03000005)+" (0x03000005)";
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03000006)+" (0x03000006)";
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03100004)+" (0x03100004)";
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER){
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03200005)+" (0x03200005)";
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03100002)+" (0x03100002)";
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP){
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03100003)+" (0x03100003)";
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE){
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03200002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA){
            deal=context.getResources().getString(R.string.osi_exception_deal_0x03200004);
        }
        return deal;
    }
    /**
     * Returns the positive-button label. Every listed code has its own string here, and an
     * unmatched code gives an empty string.
     */
    public String getPositionMsg(Context context,long typeError){
        String error="";
        if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000001_PARAMETER){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000001);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000002);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000003);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR){
            error=context.getResources().getString(R.string.osi_exception_position_0x03ffffff);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000004);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100005_VSIM_LACKING){
            error=context.getResources().getString(R.string.osi_exception_position_0x03100005);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000005);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG){
            error=context.getResources().getString(R.string.osi_exception_position_0x03000006);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED){
            error=context.getResources().getString(R.string.osi_exception_position_0x03100004);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200003);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200005);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD){
            error=context.getResources().getString(R.string.osi_exception_position_0x03100002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200006);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE){
            error=context.getResources().getString(R.string.osi_exception_position_0x03100003);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200001);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA){
            error=context.getResources().getString(R.string.osi_exception_position_0x03200004);
        }
        return error;
    }
    /**
     * Returns the negative-button label. NETWORK_TIMEOUT, VSIM_LACKING, NO_FIND_USER,
     * NO_FIND_SOFT_CARD, NO_RIGHT_LINK_RELATIONSHIP and NO_SUPPOR_VSIM_SERVICE fall into empty
     * branches, so they return an empty string, as do unmatched codes.
     */
    public String getNagitiveMsg(Context context,long typeError){
        String error="";
        if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000001_PARAMETER){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03000001);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03000002);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03000003);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03ffffff);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT){
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100005_VSIM_LACKING){
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03000005);
        }else if (typeError==Contants.ERROR.ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03000006);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03100004);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER){
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03200005);
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD){
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP){
        }else if (typeError==Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE){
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03200001);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03200002);
        }else if (typeError==Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA){
            error=context.getResources().getString(R.string.osi_exception_nagitive_0x03200004);
        }
        return error;
    }


    public void dealOsiError(Context context,long type){
    }



    public void dealType1(Context context,long type){
    }

    public void dealType3(Context context,long type){
        dealType1(context,type);
    }

    /**
     * Shows a single-button dialog holding only the error text and the positive label, and
     * pressing that button dismisses it. The context must be able to host a dialog window, such as
     * an Activity, because the builder and show() use it directly.
     */
    public void dealType2(Context context,long type){

        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_FullWidth).create();
        // show() runs before the content is set because the first show installs the alert's own
        // layout into the window. That layout would replace any view set earlier, so
        // setContentView and findViewById must come after it.
        alertDialog.show();

        // The back key can cancel the dialog, but a touch outside it cannot.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_osi_error_deal2);
        // This call comes after setContentView so the dialog spans the full screen width and its
        // height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_error_msg=window.findViewById(R.id.tv_error_msg);
        tv_error_msg.setText(getErrorMsg(context,type));

        TextView tv_dialog_positive=window.findViewById(R.id.tv_dialog_positive);
        tv_dialog_positive.setText(getPositionMsg(context,type));

        tv_dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
    }


    /**
     * Two-button variant built on dialog_osi_error_deal1, showing the message, an optional action
     * text, and the positive and negative labels. Pressing the negative button dismisses the
     * dialog.
     */
    public void dealType6(Context context,long type){
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_FullWidth).create();
        alertDialog.show();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_osi_error_deal1);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_error_msg=window.findViewById(R.id.tv_error_msg);
        TextView tv_error_deal=window.findViewById(R.id.tv_error_deal);
        // Logs all four strings for the code before the views are filled.
        LogUtils.d(getErrorMsg(context,type));
        LogUtils.d(getDealMsg(context,type));
        LogUtils.d(getPositionMsg(context,type));
        LogUtils.d(getNagitiveMsg(context,type));
        tv_error_msg.setText(getErrorMsg(context,type));
        // An empty action string hides the action view with GONE, so it takes no space; otherwise
        // the view is shown and filled. For example, INSUFFICIENT_BALANCE has an action text and
        // shows it, while NO_FIND_USER has none and hides it.
        if (TextUtils.isEmpty(getDealMsg(context,type))){
            tv_error_deal.setVisibility(View.GONE);
        }else{
            tv_error_deal.setVisibility(View.VISIBLE);
            tv_error_deal.setText(getDealMsg(context,type));
        }
        TextView tv_dialog_positive=window.findViewById(R.id.tv_dialog_positive);
        tv_dialog_positive.setText(getPositionMsg(context,type));
        TextView tv_dialog_negitive=window.findViewById(R.id.tv_dialog_negitive);
        // The negative label is set even when it is empty, as for NO_FIND_SOFT_CARD, which leaves
        // the button with no text.
        tv_dialog_negitive.setText(getNagitiveMsg(context,type));

        tv_dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_dialog_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Bound to the main looper, so messages sent from the zip or upload thread are handled on the
     * UI thread, where hiding the loading dialog and showing toasts is allowed.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case  FAIL_WRITE_FILE:
                    LoadingDialog.getInstance().hideLoadingDialog();
                    // arg1 tells the failures apart. 0x6001 (zip error) and 0x6003 (upload
                    // exception) toast the message in obj, 0x6002 (non-200 status) shows the
                    // network toast, and 0x6004 maps the server's code in arg2 through
                    // ServerErrorUtil. Any other arg1 only hides the loading dialog.
                    if (msg.arg1==0x6001){
                        ToastUtil.showErrorToast(SdkApplication.instance(),(String )msg.obj);
                    }else if (msg.arg1 == 0x6002){
                        ToastUtil.showNetworkErrorToast(SdkApplication.instance());
                    }else if (msg.arg1==0x6003){
                        ToastUtil.showErrorToast(SdkApplication.instance(),(String )msg.obj);
                    }else if (msg.arg1 == 0x6004){
                        ToastUtil.showErrorToast(SdkApplication.instance(), ServerErrorUtil.getInstance(SdkApplication.instance()).getErrormsg(msg.arg2));
                    }
                    break;
                // Success takes no action in this handler.
                case SUCCESS_WRITE_FILE:
                    break;
            }
        }
    };


    /**
     * Writes sourceFilePath as zip entries into the caller's stream and closes it, then uploads
     * the file at external storage garlerix/error.zip. The caller's stream must therefore write to
     * that file for the new archive to be the one sent. The upload runs on the calling thread, so
     * this call blocks on the network.
     */
    public void toZip(final String sourceFilePath, final OutputStream zipOutputSteam, final boolean KeepDirStructure, final Context context, final long type) throws RuntimeException {
        long start = System.currentTimeMillis();
        ZipOutputStream zipOutput = null;
        try {
            // The wrapper takes over the caller's stream, and closing the wrapper also closes that
            // stream.
            zipOutput = new ZipOutputStream(zipOutputSteam);
            File sourceFile = new File(sourceFilePath);
            compress(sourceFile, zipOutput, sourceFile.getName(), KeepDirStructure);
            // Closed before the upload so the central directory is written and the archive on disk
            // is complete when it is read back. The second close in the finally block then has no
            // effect.
            zipOutput.close();
            // The endpoint is the configured upload address with the service token appended
            // directly, with no separator added.
            String path=HttpAddress.mUserUploadReportFiles + PreferenceUtil.ServiceInfo.getServiceToken();
            //上报压缩包
            File file1=new File(Environment.getExternalStorageDirectory().getCanonicalPath()+"/garlerix/error.zip");
            LogUtils.d(file1.getAbsolutePath()+"\n"+file1.getName());
            // requestUpload catches its own exceptions and reports them through the handler, so
            // upload failures do not reach the catch below.
            requestUpload(path,file1.getAbsolutePath(),file1.getName());
            long end = System.currentTimeMillis();
        } catch (Exception e) {
            // A failure in zipping, path lookup or file setup posts sub-code 0x6001 with the
            // exception's message, then is rethrown wrapped, so the caller sees it as well as the
            // toast.
            Message msg=new Message();
            msg.what=FAIL_WRITE_FILE;
            msg.arg1=0x6001;
            msg.obj=e.getMessage();
            handler.sendMessage(msg);
            throw new RuntimeException("zip error from ZipUtils", e);
        }finally{
            // This close runs on the failure path too; on success the stream is already closed and
            // closing it again does nothing.
            if(zipOutput != null){
                try {
                    zipOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 递归压缩方法
     *
     * @param sourceFile       源文件
     * @param zos              zip输出流
     * @param name             压缩后的名称
     * @param KeepDirStructure 是否保留原来的目录结构,true:保留目录结构;
     *                         false:所有文件跑到压缩包根目录下(注意：不保留目录结构可能会出现同名文件,会压缩失败)
     * @throws Exception
     */
    private void compress(File sourceFile,ZipOutputStream zos, String name, boolean KeepDirStructure) throws Exception{
        // Each call allocates a new buffer, including every recursive call for a directory.
        byte[] buf = new byte[BUFFER_SIZE];
        // A regular file becomes one entry named by name, and its bytes are copied in BUFFER_SIZE
        // chunks.
        if(sourceFile.isFile()){
// 压缩单个文件
// 压缩后的文件名
            zos.putNextEntry(new ZipEntry(name));
            // copy文件到zip输出流中
            int len;
            FileInputStream in = new FileInputStream(sourceFile);
            while ((len = in.read(buf)) != -1){
                zos.write(buf, 0, len);
            }
            zos.closeEntry();
            in.close();
        } else {
            // listFiles returns null when the path is not a readable directory or an I/O error
            // occurs, and that case is treated like an empty folder. For example, a nonexistent
            // source with KeepDirStructure true produces a single entry named after the source
            // with a trailing slash.
            File[] listFiles = sourceFile.listFiles();
            if(listFiles == null || listFiles.length == 0){
// 需要保留原来的文件结构时,需要对空文件夹进行处理
                if(KeepDirStructure){
// 空文件夹的处理
                    zos.putNextEntry(new ZipEntry(name + "/"));
// 没有文件，不需要文件的copy
                    zos.closeEntry();
                }
            }else {
                // Recurses into each child. For a folder logs holding a.txt and sub/b.txt, keeping
                // the structure gives entries logs/a.txt and logs/sub/b.txt. Flattening gives
                // a.txt and b.txt, and empty subfolders are left out entirely.
                for (File file : listFiles) {
// 判断是否需要保留原来的文件结构
                    if (KeepDirStructure) {
// 注意：file.getName()前面需要带上父文件夹的名字加一斜杠,
// 不然最后压缩包中就不能保留原来的文件结构,即：所有文件都跑到压缩包根目录下了
                        compress(file, zos, name + "/" + file.getName(),KeepDirStructure);
                    } else {
                        compress(file, zos, file.getName(),KeepDirStructure);
                    }
                }
            }
        }
    }
    /**
     * Posts the file as the multipart/form-data field reportFile and reads the JSON reply, then
     * sends the result to the handler. Code 0 gives SUCCESS_WRITE_FILE, any other code gives
     * 0x6004 carrying that code, a non-200 status gives 0x6002, and any exception gives 0x6003. It
     * blocks the calling thread for up to 15 seconds each for connect and read, so it must run off
     * the main thread.
     */
    public void requestUpload (String mRequestUrl, String filePath, String fileName){
        URL url = null;
        StringBuilder serverResponse = new StringBuilder();//存放返回结果数据
        File file = new File(filePath);
        // A random boundary generated per request is unlikely to occur inside the zip bytes, where
        // it would end the part early.
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
        String PREFIX = "--", LINE_END = "\r\n"; // 边界前缀和换行符
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型
        try {
            Log.d("doMyAction","requestUpload:"+mRequestUrl);
            url = new URL(mRequestUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式
            conn.setRequestProperty("Charset", "UTF-8");//设置编码
            conn.setRequestProperty("connection", "keep-alive");
            // The boundary declared here must match the one written as the part separator and in
            // the closing marker below.
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
            OutputStream outputStream = conn.getOutputStream(); // 获取输出流,用于向服务器写数据
            DataOutputStream dos = new DataOutputStream(outputStream);
            // Builds the part header: --boundary and CRLF, then the Content-Disposition and
            // Content-Type lines, then a blank line that separates the headers from the file
            // bytes.
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            //name是post中传的键值对的键， filename是文件的名称
            String str = "Content-Disposition: form-data; name=\"reportFile\"; filename=\"" + fileName + "\"" + LINE_END;
            sb.append(str);
            sb.append("Content-Type: application/octet-stream; charset=UTF-8" + LINE_END);
            sb.append(LINE_END);
            // String.getBytes() encodes with the platform default charset, which is UTF-8 on
            // Android, so a non-ASCII fileName is sent in UTF-8.
            dos.write(sb.toString().getBytes());
            //写入文件的内容
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int len = 0;
            // Copies the file in 1024-byte chunks; an empty file yields a part with no body bytes.
            while ((len = is.read(bytes)) != -1) {
                dos.write(bytes, 0, len);
            }
            is.close();
            // The CRLF ends the file bytes, and the closing marker tells the server that no parts
            // follow. With boundary B, the body ends with CRLF, then --B--, then CRLF.
            dos.write(LINE_END.getBytes());
            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            // Pushes any buffered bytes out before the response is requested.
            dos.flush();

            //Server response
            InputStream inputStream = conn.getInputStream();
            // getInputStream has already sent the request, and it throws for a status of 400 or
            // more. Those statuses therefore reach the catch as 0x6003, and only other non-200
            // statuses reach the 0x6002 branch.
            int responseCode = conn.getResponseCode();  //响应码
            String responseMessage = conn.getResponseMessage(); //响应信息

            int ch;
            // Appends each byte read as one char.
            while ((ch = inputStream.read()) != -1) {
                serverResponse.append((char) ch);
            }

            LogUtils.d("img - url : " + serverResponse.toString());

            // A 200 reply must be a JSON object with an integer code field. Otherwise the
            // JSONException goes to the catch and is reported as 0x6003.
            if (responseCode==200){
                JSONObject jsonObject=new JSONObject(serverResponse.toString());
                int success = jsonObject.getInt("code");
                if (success == 0){
                    Message msg=new Message();
                    msg.what=SUCCESS_WRITE_FILE;
                    handler.sendMessage(msg);
                }else {
                    Message msg=new Message();
                    msg.what=FAIL_WRITE_FILE;
                    // arg2 carries the server's code so the handler can look up its text.
                    msg.arg1=0x6004;
                    msg.arg2=success;
                    handler.sendMessage(msg);
                }
            }else{
                Message msg=new Message();
                msg.what=FAIL_WRITE_FILE;
                msg.arg1=0x6002;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Covers URL, connection, file-read and JSON failures alike, with the exception
            // message passed in obj for the toast.
            Message msg=new Message();
            msg.what=FAIL_WRITE_FILE;
            msg.arg1=0x6003;
            msg.obj=e.getMessage();
            handler.sendMessage(msg);
            LogUtils.d("requestUpload exception:" + e.toString());
        }
    }

    /**
     * Returns true only when the reply parses as JSON with code equal to 0. Malformed JSON or a
     * missing code yields false instead of throwing.
     */
    private boolean isSuccess(String response) {
        boolean success = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            success = jsonObject.getInt("code") == 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return success;
    }

}
