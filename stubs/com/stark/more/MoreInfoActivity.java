// Stand-in for the "more" library's info screen that hosts the more-items.
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class MoreInfoActivity extends AppCompatActivity {
}
