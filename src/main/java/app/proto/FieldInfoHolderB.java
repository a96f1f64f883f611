/*
 * Builds one MapEntryLite default instance at class initialization that encodes keys as STRING and
 * values as INT64, for a map from String to Long.
 */
package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class FieldInfoHolderB {
  public static final MapEntryLite<String, Long> stringLongField;
  static {
    // 문자열 타입과 int64 타입, 기본값 0
    final WireFormat.FieldType wtStrng = WireFormat.FieldType.STRING;
    final WireFormat.FieldType wtStint64 = WireFormat.FieldType.INT64;
    // The default for the INT64 side is declared as Long to match the entry's value type.
    final Long defaultValue = 0L;
    stringLongField = MapEntryLite.newDefaultInstance(wtStrng, "", wtStint64, defaultValue);
  }
}
