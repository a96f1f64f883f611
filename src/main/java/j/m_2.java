package j;

import androidx.fragment.app.H_2;

/** Base AppCompat activity (AppCompatActivity role) that the app's activities extend. */
public class m_2 extends H_2 {
}
