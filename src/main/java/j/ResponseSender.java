package j;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;

/**
 * Sends a JSON response as one line to the given writer.
 */
public class ResponseSender {

    private final Writer out;

    public ResponseSender(Writer out) {
        this.out = out;
    }

    public void send(JSONObject response) {
        try {
            out.write(response.toString());
            out.write('\n');
            out.flush();
        } catch (IOException ignored) {
        }
    }
}
