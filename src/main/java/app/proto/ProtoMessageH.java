/*
 * A final class that extends t1 and implements ProtoTypeE, passing z1_2 to t1.
 */
package app.proto;

import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class ProtoMessageH extends t1
  implements ProtoTypeE {



  public ProtoMessageH(z1_2 builder) {
    super(builder);
  }
}
