package app.core.main.about;

/** The about dialog's text: an optional message and the app's version. */
public class Report {
    public final String message;
    public final String version;

    public Report(String message, String version) {
        this.message = message;
        this.version = version;
    }

    @Override
    public String toString() {
        String versionLine = "Version " + version;
        return message.isEmpty() ? versionLine : message + "\n\n" + versionLine;
    }
}
