package I6;

import com.squareup.moshi.JsonAdapter;

/** A Moshi JSON adapter (com.squareup.moshi.JsonAdapter) for one property type. */
public abstract class j_2<T> extends JsonAdapter<T> {
}
