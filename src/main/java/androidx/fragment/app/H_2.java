package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/** FragmentActivity (via AppCompatActivity) that hosts the app's fragments and navigation. */
public class H_2 extends AppCompatActivity {
}
