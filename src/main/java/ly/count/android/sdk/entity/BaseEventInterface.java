/*
 * Common contract for event segments: each one renders its own fields as a JSON string.
 */
package ly.count.android.sdk.entity;

/**
 * FileName: BaseEventInterface
 */
public interface BaseEventInterface {

    public String getJsonString();
}
