package app.loader;

/**
 * Interface for objects that need to be initialized.
 */
public interface Initializable {

  /**
   * Performs the implementer's setup. Nothing in this interface limits how often it is called.
   */
  public void initialize();
}
