package T1;

/** Glide RequestOptions: the concrete, stand-alone set of request options (all behaviour is in a_2, BaseRequestOptions). */
public class g_2 extends a_2 {
}
