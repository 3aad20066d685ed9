/*
 * Definition labels, each paired with the string code that is compared against a track's
 * definition.
 */
package app.livevideo;

public enum VodDefinition {
    DEFAULT("OD"),
    DOWNLOAD("LD"),
    PLAY("FD");

    VodDefinition(String value) {
        this.value = value;
    }

    public final String value;
}
