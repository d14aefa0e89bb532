package app.sdk.script.engine.expr.ast;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.TokenKind;

/**
 * A token of the lexer and a node of the parsed tree alike.
 */
public interface Token {
    TokenKind getType();

    /**
     * Inputs map each top-level name to its JSON object.
     */
    Object evaluate(Map<String, JSONObject> inputs);

    String render();
}
