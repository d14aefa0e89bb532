/*
 * Tests the expression engine end to end. Each test parses a string with Lexer.parse and evaluates
 * the resulting Token against a map of named JSON inputs. Together they pin down precedence, minus
 * handling, operators, ternaries, paths into inputs and which exception type each error raises.
 * The shared inputs map is filled only by pathsIntoInputs, so in the other tests every name
 * resolves as absent.
 */
package app.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.render.expr.parse.kind.Punctuation;
import app.core.render.expr.parse.lexer.Lexer;
import app.expr.node.NumberToken;
import app.expr.node.Operand;
import app.sdk.script.engine.expr.ast.Token;

@RunWith(RobolectricTestRunner.class)
public class ExpressionEngineTest {
    /**
     * JUnit builds a new instance for each test method, so this map starts empty in every test.
     */
    private final Map<String, JSONObject> inputs = new HashMap<>();

    private Object eval(String text) {
        return Lexer.parse(text).evaluate(inputs);
    }

    @Test
    public void readmeExample() throws Exception {
        Map<String, JSONObject> inputs = new HashMap<>();
        inputs.put("user", new JSONObject("{\"age\":30,\"tags\":[5,7]}"));
        // The ternary binds loosest, so its condition is the whole && chain. With age 30, both 30
        // >= 18 and tags[0] = 5 > 1 hold, so the true branch gives 30 * 2 = 60 as a Long.
        Token expr = Lexer.parse("user.age >= 18 && user.tags[0] > 1 ? user.age * 2 : -1");
        Object value = expr.evaluate(inputs);
        String text = expr.render();
        assertEquals(60L, value);
        // render drops all whitespace but keeps the unary minus attached to its literal.
        assertEquals("user.age>=18&&user.tags[0]>1?user.age*2:-1", text);
    }

    @Test
    public void precedenceAndLeftGrouping() {
        // Integer arithmetic yields Long and groups from the left: 10 - 4 - 3 is (10 - 4) - 3 = 3,
        // not 9, and 8 / 4 / 2 is (8 / 4) / 2 = 1.
        assertEquals(7L, eval("1 + 2 * 3"));
        assertEquals(3L, eval("10 - 4 - 3"));
        assertEquals(1L, eval("8 / 4 / 2"));
        assertEquals(2L, eval("2 * 3 % 4"));
        // A Double operand makes the result a Double, and && binds tighter than ||, so the last
        // case is true || (false && false).
        assertEquals(2.5, eval("5 / 2.0"));
        assertEquals(true, eval("1 + 1 > 1"));
        assertEquals(true, eval("true || false && false"));
    }

    @Test
    public void negativeNumbersAndMinusRules() {
        // A minus right before a digit joins the literal at the start of the text or after an
        // operator, yet "5 -3" still subtracts. A minus before a name, or one separated by a space
        // from its number after an operator, is rejected.
        assertEquals(-2.5, eval("-3.5 + 1"));
        assertEquals(5L, eval("2 - -3"));
        assertEquals(2L, eval("5 -3"));
        assertEquals(-6L, eval("2*-3"));
        assertThrows(IllegalArgumentException.class, () -> eval("-x"));
        assertThrows(IllegalArgumentException.class, () -> eval("1 * - 2"));
    }

    @Test
    public void twoCharacterOperators() {
        assertEquals(true, eval("3 >= 3"));
        assertEquals(false, eval("3 <= 2"));
        // Equality compares across Long and Double, boolean literals match in any letter case,
        // "2>-1" lexes as > followed by a negative literal, and a lone = is no operator.
        assertEquals(true, eval("1 == 1.0"));
        assertEquals(true, eval("1 != 2"));
        assertEquals(false, eval("true && false"));
        assertEquals(true, eval("FALSE || True"));
        assertEquals(true, eval("2>-1"));
        assertThrows(IllegalArgumentException.class, () -> eval("1 = 1"));
    }

    @Test
    public void ternaryFolding() {
        // Ternaries fold from the left: (1 ? 2 : 3) ? 4 : 5 first gives 2, which is truthy, so the
        // result is 4. Below, 0 counts as true, while -1 and null count as false.
        assertEquals(4L, eval("1 ? 2 : 3 ? 4 : 5"));
        // 1 > 2 is false, so the false branch takes the whole sum 1 + 2 = 3.
        assertEquals(3L, eval("1 > 2 ? 1 : 1 + 2"));
        assertEquals(1L, eval("0 ? 1 : 2"));
        assertEquals(2L, eval("-1 ? 1 : 2"));
        assertEquals(2L, eval("null ? 1 : 2"));
        assertThrows(IllegalStateException.class, () -> eval("1 ? 2 ? 3 : 4"));
        assertThrows(IllegalStateException.class, () -> eval("1 : 2"));
        assertThrows(IllegalStateException.class, () -> eval("? 1 : 2"));
    }

    @Test
    public void pathsIntoInputs() throws Exception {
        inputs.put("user", new JSONObject(
                "{\"name\":\"Li\",\"tags\":[5,7],\"home\":{\"floor\":3,\"rooms\":[[1,2]]},\"pet\":null}"));
        // A bare path returns the JSON value as an Integer, but subtraction on two of them gives a
        // Long. Nested array indexes apply in sequence.
        assertEquals(7, eval("user.tags[1]"));
        assertEquals(2L, eval("user.tags[1] - user.tags[0]"));
        assertEquals(2, eval("user.home.rooms[0][1]"));
        assertEquals("Li", eval("user.name"));
        assertEquals(true, eval("user.home.floor == 3.0"));
        // A JSON null, a missing key and an unknown input name all compare equal to null instead
        // of throwing.
        assertEquals(true, eval("user.pet == null && user.age == null && nobody.x == null"));
    }

    @Test
    public void errors() {
        // A syntax error's message is the whole source text. An unknown character reports itself
        // and its offset, '#' sitting at index 2.
        assertEquals("1 + * 2",
                assertThrows(IllegalArgumentException.class, () -> eval("1 + * 2")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> eval("1.2.3"));
        String where = assertThrows(IllegalArgumentException.class, () -> eval("1 # 2")).getMessage();
        assertTrue(where, where.contains("'#' at 2"));
        // ExpressionParser can also be fed a prebuilt token list directly, and it rejects a number
        // followed by an opening parenthesis.
        List<Token> tokens = Arrays.asList(new NumberToken("1"), new Operand(Punctuation.LEFT_PAREN));
        assertThrows(IllegalArgumentException.class, () -> ExpressionParser.parse(tokens, "1(", 2));
        // Two adjacent values and empty input fail with IllegalStateException, unlike the
        // IllegalArgumentException of lexing errors.
        assertThrows(IllegalStateException.class, () -> eval("1 2"));
        assertThrows(IllegalStateException.class, () -> eval(""));
    }
}
