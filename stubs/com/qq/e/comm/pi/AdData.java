package com.qq.e.comm.pi;

/**
 * Stand-in for the Tencent ad SDK's (GDT) AdData: the data of a loaded ad. The stand-ins load no
 * ad, so nothing implements it.
 */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
