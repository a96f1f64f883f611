/*
 * Holds a single static Logger tagged PhoneskyVerificationUtils.
 */
package app.review;

import app.logging.Logger;

public abstract class VerificationUtils {

  public static final Logger logger = new Logger("PhoneskyVerificationUtils", 2);

}
