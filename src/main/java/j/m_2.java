package j;

import androidx.appcompat.app.AppCompatActivity;

/** Base AppCompat activity (AppCompatActivity role) that the app's activities extend. */
public class m_2 extends AppCompatActivity {
}
