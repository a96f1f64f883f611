/*
 * Server-side base for ReviewService implementations, built on BinderStub with constructor
 * argument 0.
 */
package app.review;

import app.binder.BinderStub;

public abstract class ReviewServiceStub
    extends BinderStub
    implements ReviewService {
  public static final int DEFAULT_VALUE = 0;

  protected ReviewServiceStub() {
    super(0);
  }
}
