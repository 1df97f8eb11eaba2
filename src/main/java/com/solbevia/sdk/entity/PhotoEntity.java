/*
 * Describes one photo by path, name, description, int size and a selection flag, and can be passed
 * between Android components as a Parcelable. The setters return this, so calls chain, for example
 * new PhotoEntity().setPath(p).setSelected(true).
 */
package com.solbevia.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoEntity implements Parcelable {
    private String path, name, description;
    private int size;
    private boolean isSelected;

    public PhotoEntity() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: path, size, name, description, then
     * the flag as a byte. Reordering one side without the other shifts every later value.
     */
    public PhotoEntity(Parcel in) {
        path = in.readString();
        size = in.readInt();
        name = in.readString();
        description = in.readString();
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            return new PhotoEntity(in);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public PhotoEntity setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public String getPath() {
        return path;
    }

    public PhotoEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public int getSize() {
        return size;
    }

    public PhotoEntity setSize(int size) {
        this.size = size;
        return this;
    }

    public String getName() {
        return name;
    }

    public PhotoEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PhotoEntity setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(size);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
