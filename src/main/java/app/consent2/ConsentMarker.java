package app.consent2;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface ConsentMarker {
}
