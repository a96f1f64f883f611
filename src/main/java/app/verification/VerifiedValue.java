/*
 * Holds a value that has passed its checks so far. filter tests the value with a condition and
 * returns this same object when the condition holds. When it does not, filter returns a
 * VerificationFailure carrying the value, message, handler and verification mode.
 */
package app.verification;

import common.Logger;

import androidx.window.core.SpecificationComputer$VerificationMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class VerifiedValue extends Logger {
   public final SpecificationComputer$VerificationMode verificationMode;
   public final FailureHandler failureHandler;
   public final Object value;

   public VerifiedValue(Object value, SpecificationComputer$VerificationMode verificationMode, FailureHandler failureHandler) {
      super();
      // value and verificationMode must be non-null or construction throws; failureHandler is not
      // checked.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
      this.value = value;
      this.verificationMode = verificationMode;
      this.failureHandler = failureHandler;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Logger filter(String message, Function1 condition) {
      Intrinsics.checkNotNullParameter(condition, "condition");
      return (Boolean) condition.invoke(this.value) ? (Logger) this : (Logger) (new VerificationFailure(this.value, message, this.failureHandler, this.verificationMode));
   }
}
