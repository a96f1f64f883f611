/*
 * Builds a single MapEntryLite default instance once, at class initialization, for string keys and
 * string values, each with an empty-string default.
 */
package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class FieldInfoHolderA {

  public static final MapEntryLite<String, String> stringField;

  static {
    // 문자열 타입 두 개와 빈 문자열 기본값
    final WireFormat.FieldType wfieldType = WireFormat.FieldType.STRING;
    stringField = MapEntryLite.newDefaultInstance(wfieldType, "", wfieldType, "");
  }
}
