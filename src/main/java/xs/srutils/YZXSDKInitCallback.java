/*
 * Single-method callback run on success; it has no failure method.
 */
package xs.srutils;

/**
 * 初始化回调
 */

public interface YZXSDKInitCallback {

    void initSuc();

}
