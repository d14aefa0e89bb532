package app.expr.node;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.render.expr.parse.kind.TokenKind;
import app.sdk.script.engine.expr.ast.Token;
import app.sdk.script.engine.expr.lexer.ResultKind;

/**
 * A path such as user.tags[0]: the first segment names the input, the rest walks its JSON. A
 * missing step or a JSON null gives null.
 */
public class NameToken implements Token {
    private final String path;

    public NameToken(String path) {
        this.path = path;
    }

    @Override
    public TokenKind getType() {
        return ResultKind.NAME;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        // "user.tags[0]" becomes ["user", "tags", "0"]: closing brackets are dropped, and dots and
        // '[' both split.
        final String[] segments = path.replace("]", "").split("[.\\[]");
        Object value = inputs.get(segments[0]);
        for (int i = 1; i < segments.length && value != null; i++) {
            // An index segment needs a JSONArray. A non-numeric index throws
            // NumberFormatException, and stepping into a plain value throws ClassCastException.
            value = value instanceof JSONArray
                    ? ((JSONArray) value).opt(Integer.parseInt(segments[i]))
                    : ((JSONObject) value).opt(segments[i]);
        }
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String render() {
        return path;
    }

    @Override
    public String toString() {
        return render();
    }
}
