/*
 * A final class that extends t1 and implements MessageLiteOrBuilder; its constructor passes its
 * z1_2 argument to t1.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class ProtoMessageE extends t1
  implements MessageLiteOrBuilder {

  public ProtoMessageE(z1_2 builder) {
    super(builder);
  }
}
