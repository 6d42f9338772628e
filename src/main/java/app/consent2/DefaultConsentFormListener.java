package app.consent2;

/**
 * The ConsentFormListener used by a ConsentForm when none is supplied.
 *
 */
public class DefaultConsentFormListener extends ConsentFormListener {


  /**
   * Every callback keeps the empty default body inherited from ConsentFormListener.
   */
  public DefaultConsentFormListener(final ConsentForm consentForm) {
    super();

  }




}
