/*
 * A final class that extends t1 and implements ProtoTypeA, passing z1_2 to t1.
 */
package app.proto;

import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class ProtoMessageB extends t1
    implements ProtoTypeA {

  public ProtoMessageB(z1_2 builder)
  {
    super(builder);
  }



}
