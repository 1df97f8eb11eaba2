/*
 * Pairs each numeric error code with a Chinese description. The constructor sets both when the
 * constant is created, and getters expose them. Codes are written as hex int literals, for example
 * InvalidParameter holds 0x01000021. The enum offers nothing keyed by number, so turning a
 * received int into a constant means scanning values() and comparing getCode().
 */
package com.solbevia.sdk.data;

public enum ServerErrorCode {
    /**
     * NoError uses 0, so a result code of zero maps to success.
     */
    NoError(0x00000000,"成功"),
    UserIsExisted(0x04000033, "用户已存在"),
    UserNotFound(0x01000000,"用户不存在"),
    PasswordError(0x01000001,"密码错误"),
    PhoneIsExisted(0x01000009,"电话已存在"),
    OriginalPasswordError(0x01000012,"原始密码错误"),
    OriginalPasswordBlank(0x01000013,"原始密码不能为空"),
    LuckGameNoExisted(0x01000014,"幸运游戏不存在"),
    OrderNotFound(0x01000015,"订单不存在"),
    ExistInEfffectPackage(0x01000016,"存在正在激活的套餐"),
    CheckCodeNeed120Second(0x01000017,"手机验证码发送间隔为120秒"),
    OnlineReturnError(0x01000018,"在线退款失败"),
    PhoneBaseSkuNoExisted(0x01000019,"手机基础商品不存在"),
    PhoneSkuNoExisted(0x0100001a,"销售商品不存在"),
    HasJoinLuckGame(0x0100001b,"已参加过游戏"),
    LuckGameIsNotRunning(0x0100001c,"幸运游戏非进行中"),
    IsNotWithinTheScope(0x0100001d,"非在数字范围内"),
    UploadImgError(0x0100001e,"上传图片异常"),
    CreatePaymentOrderError(0x0100001f,"创建支付订单异常"),
    OrderStatusError(0x01000020,"订单状态非法"),
    InvalidParameter(0x01000021,"非法参数"),
    EmailIsExisted(0x01000022,"邮箱已存在"),
    PasswordDiff(0x01000023,"密码不一致"),
    PartnerNotFound(0x01000024,"合作方不存在"),
    FileNotFound(0x01000025,"文件找不到"),
    InvalidDevice(0x01000026,"无效的设备"),
    BannerNoExisted(0x01000027, "Banner不存在"),
    BannerActivityNoExisted(0x01000028, "Banner活动不存在"),
    DataActivityNoExisted(0x01000029, "流量活动不存在"),
    VoucherNoExisted(0x0100002a, "流量券不存在"),
    VoucherIsNotYour(0x0100002b, "流量券非客户名下"),
    VoucherNotStarted(0x0100002c, "时间未开始"),
    VoucherIsReceived(0x0100002d, "流量券已领取"),
    VoucherIsExpired(0x0100002e, "流量券已过期"),
    VoucherIsInvalid(0x0100002f, "流量券已失效"),
    VoucherStatusInvalid(0x01000030, "流量券状态不对"),
    PopNoExisted(0x01000031, "Pop页不存在"),
    //活动过期
    DataActivityOffline(0x01000032, "流量活动已过期"),
    //活动未开始
    DataActivityNoStarted(0x01000033, "流量活动未开始"),
    //非活动内用户
    IsNotActivityUser(0x01000034, "非活动内用户"),
    //不在生效期
    NotInEffectPeriod(0x05000409, "资产未在生效期"),
    NoLogin(0x03000005,"未登录"),

    //验证码不合法
    WrongVerification(0x00006001,"验证码错误"),
    /**
     * 0x64 is decimal 100, far smaller than the 0x01000000-range codes above.
     */
    SdkTimeout(0x00000064, "sdk超时"),

    /**
     * The lone semicolon ends the constant list so fields and methods can follow. The trailing
     * comma after SdkTimeout lets a new constant be added without touching that line.
     */
    ;
    int mCode;
    String mDescription;

    public int getCode() {
        return mCode;
    }

    /**
     * An enum constant is a single shared instance. Calling setCode changes the code seen by every
     * user of that constant for the rest of the run.
     */
    public void setCode(int code) {
        this.mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Like setCode, this replaces the text for all users of the constant, not just one caller.
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }



    /**
     * Enum constructors run only while the constants are being created, so each code and
     * description is set exactly here.
     */
    ServerErrorCode(int code, String description) {
        this.mCode = code;
        this.mDescription = description;
    }

}
