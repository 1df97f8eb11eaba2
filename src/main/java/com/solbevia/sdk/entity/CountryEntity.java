/*
 * Country record that can be passed between Android components as a Parcelable and searched
 * through the IndexableEntity interface. Indexing reads and writes the name field, and
 * setFieldPinyinIndexBy stores the pinyin form beside it. Setters other than the two index setters
 * return this, so values can be chained, for example new CountryEntity().setName(n).setCode(c).
 * The selection flag and resource id travel with the parcel too.
 */
package com.solbevia.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.sdk.interfaces.IndexableEntity;

public class CountryEntity implements IndexableEntity, Parcelable {

    private String name;
    private String code;
    private String mccCode;
    private String pinyin;
    private int mResId;
    private boolean beSelect;

    public CountryEntity() {

    }

    public CountryEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (name, code, pinyin, mccCode,
     * resource id, flag), which differs from the declaration order; changing one side without the
     * other shifts every later value.
     */
    protected CountryEntity(Parcel in) {
        name = in.readString();
        code = in.readString();
        pinyin = in.readString();
        mccCode = in.readString();
        mResId = in.readInt();
        // The flag is written as byte 1 or 0, so any non-zero byte reads back as true.
        beSelect = in.readByte() != 0;
    }

    public String getMccCode() {
        return mccCode;
    }

    public CountryEntity setMccCode(String mccCode) {
        this.mccCode = mccCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public CountryEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public CountryEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getPinyin() {
        return pinyin;
    }

    public CountryEntity setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Replaces name itself, so indexing and getName always share one value.
     */
    @Override
    public void setFieldIndexBy(String indexByField) {
        this.name = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getmResId() {
        return mResId;
    }

    public CountryEntity setmResId(int mResId) {
        this.mResId = mResId;
        return this;
    }

    public boolean isBeSelect() {
        return beSelect;
    }

    public CountryEntity setBeSelect(boolean beSelect) {
        this.beSelect = beSelect;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(pinyin);
        dest.writeString(mccCode);
        dest.writeInt(mResId);
        dest.writeByte((byte) (beSelect ? 1 : 0));
    }

    public static final Parcelable.Creator<CountryEntity> CREATOR = new Parcelable.Creator<CountryEntity>() {
        @Override
        public CountryEntity createFromParcel(Parcel in) {
            return new CountryEntity(in);
        }

        @Override
        public CountryEntity[] newArray(int size) {
            return new CountryEntity[size];
        }
    };
}
