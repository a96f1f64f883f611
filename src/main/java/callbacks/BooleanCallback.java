package callbacks;

/** Completion callback of the players' setDataSource: told true when the source was prepared, false when it failed. */
public interface BooleanCallback extends d7.b_2<Boolean, Object> {
}
