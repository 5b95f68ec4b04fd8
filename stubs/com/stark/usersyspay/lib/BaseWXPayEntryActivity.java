// Stand-in for the pay SDK's WeChat Pay result screen (billing is not rebuilt): it just closes.
package com.stark.usersyspay.lib;

import android.app.Activity;
import android.os.Bundle;

public class BaseWXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
