/*
 * Turns connectivity broadcasts into listener calls. A receiver registered by startWatch checks
 * the active network on each broadcast and reports either a connection or its loss. A flag records
 * a reported loss, so the next connection can say it is a reconnect. Call stopWatch only after
 * startWatch, since unregistering a receiver that was never registered throws.
 */
package com.syvira.cliped.basic.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity broadcasts and tells its listener when the network is lost and when it
 * comes back (isReconnect is true when it had been lost while watching).
 */
public class NetWatchdog {
    private final Context mContext;
    private NetConnectedListener mListener;
    /**
     * True from a reported loss until the next connected broadcast; e.g. lost then connected gives
     * onReNetConnected(true), and a second connected broadcast then gives false.
     */
    private boolean mLost;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // With no listener the broadcast is dropped and mLost is left unchanged.
            if (mListener == null) {
                return;
            }
            if (info != null && info.isConnected()) {
                mListener.onReNetConnected(mLost);
                mLost = false;
            } else {
                mLost = true;
                mListener.onNetUnConnected();
            }
        }
    };

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }
}
