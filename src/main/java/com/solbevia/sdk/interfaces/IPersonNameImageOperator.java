package com.solbevia.sdk.interfaces;

/**
 * 昵称，头像操作
 */
public interface IPersonNameImageOperator {

    /**
     * 修改昵称
     * @param nickName 昵称
     */
    void uploadNickName(String nickName);

    /**
     * 上传头像
     * @param typeValue 头像图片名，前面以加上对应类型，上传到对应到bucket中
     *                  validateType：
     *                  1=jfif
     *                  2=png
     *                  3=jpg
     *                  4=jpeg
     * @param name 其他标志头像信息
     */
    void uploadImage(String typeValue, String name);
}
