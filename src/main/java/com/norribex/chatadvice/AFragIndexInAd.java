/*
 * Shows the exit screen that ActivityIndex reveals when back press pops the main fragment off.
 * onCreateView inflates the layout, and initInstances binds the views and reads the two strings.
 * The text views stay empty until setTextFragment is called, which ActivityIndex.closeActivity
 * does after an interstitial closes.
 */
package com.norribex.chatadvice;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AFragIndexInAd extends Fragment {

    RelativeLayout wrpExitFragment;
    TextView txtExitIntro;
    TextView txtExit;

    private String AppIntroExit;
    private String AppName;

    public static AFragIndexInAd newInstance() {
        AFragIndexInAd fragment = new AFragIndexInAd();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_index_inads, container, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {

        wrpExitFragment = (RelativeLayout) rootView.findViewById(R.id.wrpExitFragment);
        txtExit = (TextView) rootView.findViewById(R.id.txtExit);
        txtExitIntro = (TextView) rootView.findViewById(R.id.txtExitIntro);
        AppIntroExit = getResources().getString(R.string.exit_qrt);
        AppName = getResources().getString(R.string.app_name);
    }

    /**
     * Posts the update 100 ms later on a Handler bound to the calling thread's Looper. The
     * runnable reads txtExitIntro and txtExit only when it runs, so it fills whichever views
     * initInstances bound last; if it runs before onCreateView, those fields are still null.
     */
    public void setTextFragment() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                txtExitIntro.setText(AppIntroExit);
                txtExit.setText(AppName);
            }
        }, 100);
    }
}
