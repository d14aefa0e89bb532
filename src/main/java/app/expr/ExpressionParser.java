/*
 * Turns a flat token list into one expression tree. parse first rejects punctuation tokens, then
 * applyOperators folds binary operators into BinaryExpression nodes one precedence level at a
 * time, and buildTernaries folds the remaining condition, question mark, then, colon, else runs
 * into ternary nodes. The result must collapse to exactly one token. isTruthy is a separate helper
 * for judging plain values.
 */
package app.expr;

import app.sdk.script.engine.expr.ast.node.AndOperator;
import app.expr.node.BinaryExpression;
import app.sdk.script.engine.expr.ast.node.DivisionOperator;
import app.sdk.script.engine.expr.ast.node.Equal;
import app.sdk.script.engine.expr.ast.node.GreaterEqual;
import app.sdk.script.engine.expr.ast.node.GreaterThan;
import app.sdk.script.engine.expr.ast.node.LessEqual;
import app.sdk.script.engine.expr.ast.node.LessThan;
import app.sdk.script.engine.expr.ast.node.MinusOperator;
import app.sdk.script.engine.expr.ast.node.ModOperator;
import app.sdk.script.engine.expr.ast.node.MultiplyOperator;
import app.sdk.script.engine.expr.ast.node.NotEqual;
import app.sdk.script.engine.expr.ast.node.OrOperator;
import app.sdk.script.engine.expr.ast.node.PlusOperator;
import app.sdk.script.engine.expr.ast.node.TernaryOperator;
import app.sdk.script.engine.expr.ast.TernaryExpression;
import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.kind.OperatorTable;
import app.core.render.expr.parse.kind.Punctuation;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {
    // Folds "condition ? then : else" sequences into ternary nodes
    private static Deque<Token> buildTernaries(Deque<Token> source) {
        // Used as a stack: tokens are pushed until the top is a colon, and the next token becomes
        // the else branch. Example: [c, ?, t, :, e] pushes c, ?, t and :, then e pops :, t, ? and
        // c and pushes one ternary with condition c, then t, else e.
        final Deque<Token> tieredResult = new LinkedList<>();
        for (Token node : source) {
            if (tieredResult.isEmpty() || tieredResult.peekLast().getType() != OperatorTable.COLON) {
                tieredResult.addLast(node);
            } else {
                // The stack must end "condition ? then :"; a missing question mark or condition is
                // a parse error.
                tieredResult.pollLast();
                final Token second = tieredResult.pollLast();
                final Token third = tieredResult.pollLast();
                if (third == null || third.getType() != OperatorTable.QUESTION) {
                    throw new IllegalStateException();
                }
                final Token fourth = tieredResult.pollLast();
                if (fourth == null) {
                    throw new IllegalStateException();
                }
                final TernaryExpression expr = new TernaryOperator();
                expr.setCondition(fourth);
                expr.setThen(second);
                expr.setElse(node);
                // The ternary goes back on the stack, so it can serve as the condition of a
                // following ternary.
                tieredResult.addLast(expr);
            }
        }
        return tieredResult;
    }

    /**
     * Maps the operator's OperatorTable kind to its concrete node and attaches both operands; the
     * cast relies on the caller passing a token whose type is an OperatorTable. Kinds outside the
     * thirteen listed cases throw UnsupportedOperationException naming the kind.
     */
    private static Token createOperator(Token left, Token operator, Token right) {
        final BinaryExpression expr;
        final OperatorTable operatorToken = (OperatorTable) operator.getType();
        switch (operatorToken) {
            case PLUS:
                expr = new PlusOperator();
                break;
            case MINUS:
                expr = new MinusOperator();
                break;
            case MULTI:
                expr = new MultiplyOperator();
                break;
            case DIVISION:
                expr = new DivisionOperator();
                break;
            case MOD:
                expr = new ModOperator();
                break;
            case EQ:
                expr = new Equal();
                break;
            case NOT_EQ:
                expr = new NotEqual();
                break;
            case GT:
                expr = new GreaterThan();
                break;
            case LT:
                expr = new LessThan();
                break;
            case GT_EQ:
                expr = new GreaterEqual();
                break;
            case LT_EQ:
                expr = new LessEqual();
                break;
            case DOUBLE_AMP:
                expr = new AndOperator();
                break;
            case DOUBLE_BAR:
                expr = new OrOperator();
                break;
            default:
                throw new UnsupportedOperationException(operator.getType().toString());
        }
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    /**
     * The order is fixed: validation, then binary operators, then ternaries, so each ternary part
     * is already a single combined token when folded. Anything other than one remaining token,
     * such as two operands with no operator between them, throws IllegalStateException.
     */
    public static Token parse(List<Token> input, String rawExpr, int errorOffset) {
        validateTokens(input, rawExpr, errorOffset);
        Deque<Token> result = buildTernaries(applyOperators(input, rawExpr, errorOffset));
        if (result.size() != 1) {
            throw new IllegalStateException();
        }
        return result.getFirst();
    }

    // Combines binary operators level by level, from precedence 5 down to 1
    private static Deque<Token> applyOperators(List<Token> items, String rawExpr, int errorOffset) {
        // Each pass scans the previous pass's output and, when the last kept token is an operator
        // of the current level, pops it and its left operand and combines them with the incoming
        // token. Example with level-5 operators: [a, op, b, op, c] keeps a and op, then b yields
        // node(a op b), then c yields node(node op c), so one level groups left to right.
        Deque<Token> tieredResult = new LinkedList<>(items);
        int level = 5;
        while (level >= 1) {
            final Deque<Token> current = new LinkedList<>();
            for (Token token : tieredResult) {
                if (!current.isEmpty() && OperatorTable.isOperator(current.peekLast().getType())) {
                    if (((OperatorTable) current.peekLast().getType()).precedence() == level) {
                        final Token operator = current.pollLast();
                        final Token left = current.pollLast();
                        // A neighbour that is itself an operator token means an operand is missing
                        // between two operators.
                        if (OperatorTable.isOperator(left.getType()) || OperatorTable.isOperator(token.getType())) {
                            // The message is the raw text cut at errorOffset.
                            throw new IllegalArgumentException(rawExpr.substring(0, errorOffset));
                        }
                        token = createOperator(left, operator, token);
                    }
                }
                current.addLast(token);
            }
            // The level only goes down, so operators whose precedence lies outside 1 to 5 are
            // never combined and pass through unchanged.
            level--;
            tieredResult = current;
        }
        return tieredResult;
    }

    /**
     * Null is false, a Boolean is its own value, a Number is false only when its float value is
     * below zero, and any other object is true. Example: -1 gives false, while 0 and 2.5 give
     * true.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return !(((Number) value).floatValue() < 0);
        }
        return true;
    }

    /**
     * Any punctuation-typed token aborts parsing with IllegalArgumentException; errorOffset must
     * lie within rawExpr, otherwise substring throws first.
     */
    private static void validateTokens(List<Token> tokens, String rawExpr, int errorOffset) {
        for (Token token : tokens) {
            if (Punctuation.isPunctuation(token.getType())) {
                throw new IllegalArgumentException(rawExpr.substring(0, errorOffset));
            }
        }
    }
}
