/*
 * Evaluates infix expressions in three steps: stringToList splits text into number, word, operator
 * and parenthesis tokens, convertToPostfix reorders them by operator priority with an operator
 * stack, and one of two evaluators runs the postfix list on a stack. calculatorPostFix returns a
 * double from arithmetic tokens only, while calculatorLogicPostFix also handles comparisons and &&
 * / ||, keeping numbers as strings and truth values as marker strings. The only fields are
 * constants, so one instance can be reused for any number of expressions.
 */
package com.sellania.myviettelV2.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalculatorPostFixUtils {

    protected static final String ADDITION = "+";
    protected static final String SUBTRACTION = "-";
    protected static final String MULTIPLICATION = "*";
    protected static final String DIVISION = "/";
    protected static final String LESS_THAN = "<";
    protected static final String GREATER_THAN = ">";
    protected static final String EQUAL_LESS_THAN = "<=";
    protected static final String EQUAL_GREATER_THAN = ">=";
    protected static final String EQUAL = "==";
    protected static final String NOT_EQUAL = "!=";
    protected static final String AND = "&&";
    protected static final String OR = "||";

    /**
     * Alternatives are tried left to right at each position, so a minus directly before digits
     * joins the number: "3-5" splits into "3" and "-5", while "3 - 5" gives three tokens.
     * Whitespace matches no alternative and is skipped.
     */
    public static final String regexSpit = "-?[0-9.]+|[A-Za-z]+|[-+*/()]|!=|[=]{2}|[=><]{1,2}|&&|[|]{2}";

    public CalculatorPostFixUtils() {
    }

    /**
     * Higher numbers bind tighter: * and / (5) over + and - (4), then comparisons (3), equality
     * (2) and && / || (1). Anything else, including "(", gets -1, so an incoming operator never
     * pops an open parenthesis off the stack.
     */
    private int getPriority(String ch) {
        switch (ch) {
            case ADDITION:
            case SUBTRACTION:
                return 4;
            case LESS_THAN:
            case GREATER_THAN:
            case EQUAL_LESS_THAN:
            case EQUAL_GREATER_THAN:
                return 3;
            case NOT_EQUAL:
            case EQUAL:
                return 2;
            case AND:
            case OR:
                return 1;
            case MULTIPLICATION:
            case DIVISION:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * A single letter counts as an operand, but a longer word from the tokenizer does not.
     */
    private boolean isOperand(String c) {
        return isNumericRegex(c) || isCharacter(c);
    }

    private boolean isOperator(String c) {
        switch (c) {
            case ADDITION:
            case SUBTRACTION:
            case MULTIPLICATION:
            case DIVISION:
            case LESS_THAN:
            case GREATER_THAN:
            case EQUAL_LESS_THAN:
            case EQUAL_GREATER_THAN:
            case EQUAL:
            case NOT_EQUAL:
            case AND:
            case OR:
                return true;
            default:
                return false;
        }
    }


    /**
     * Pops the right operand first, so postfix "5 3 -" computes 5 - 3 = 2. Arithmetic results go
     * back as strings such as "2.0" and are parsed again by later operators; && and || treat only
     * "@" as true, and any non-operator token is pushed as it is.
     */
    public boolean calculatorLogicPostFix(List<String> postFix) {// "@" stands for true and "#" for false

        Stack<String> stack = new Stack<>();
        for (String st : postFix) {
            double oprand1, oprand2;
            switch (st) {
                case ADDITION:
                case SUBTRACTION:
                case MULTIPLICATION:
                case DIVISION:
                    oprand1 = Double.parseDouble(stack.pop());
                    oprand2 = Double.parseDouble(stack.pop());
                    double rs = 0;
                    switch (st) {
                        case ADDITION:
                            rs = oprand2 + oprand1;
                            break;
                        case SUBTRACTION:
                            rs = oprand2 - oprand1;
                            break;
                        case MULTIPLICATION:
                            rs = oprand2 * oprand1;
                            break;
                        case DIVISION:
                            rs = oprand2 / oprand1;
                            break;
                    }
                    stack.push(rs + "");
                    break;
                case AND:
                case OR:
                    String v1 = stack.pop(), v2 = stack.pop();
                    boolean isTrue = false;
                    boolean isTrue1 = v1.equals("@");
                    boolean isTrue2 = v2.equals("@");
                    switch (st) {
                        case AND:
                            isTrue = isTrue1 && isTrue2;
                            break;
                        case OR:
                            isTrue = isTrue1 || isTrue2;

                            break;
                    }
                    stack.push(isTrue ? "@" : "#");
                    break;
                case LESS_THAN:
                case GREATER_THAN:
                case EQUAL_LESS_THAN:
                case EQUAL_GREATER_THAN:
                case EQUAL:
                case NOT_EQUAL:
                    oprand1 = Double.parseDouble(stack.pop());
                    oprand2 = Double.parseDouble(stack.pop());
                    String rs1 = "#";
                    switch (st) {
                        case LESS_THAN:
                            rs1 = (oprand2 < oprand1) ? "@" : "#";
                            break;
                        case GREATER_THAN:
                            rs1 = (oprand2 > oprand1) ? "@" : "#";
                            break;
                        case EQUAL_LESS_THAN:
                            rs1 = (oprand2 <= oprand1) ? "@" : "#";
                            break;
                        case EQUAL_GREATER_THAN:
                            rs1 = (oprand2 >= oprand1) ? "@" : "#";
                            break;
                        case EQUAL:
                            rs1 = (oprand2 == oprand1) ? "@" : "#";
                            break;
                        case NOT_EQUAL:
                            rs1 = (oprand2 != oprand1) ? "@" : "#";
                            break;
                    }
                    stack.push(rs1);
                    break;
                default:
                    stack.push(st);
                    break;

            }


        }

        // An empty postfix list leaves nothing to pop, and Stack.pop then throws
        // EmptyStackException; the result is true only when the last item is "@".
        String temp = stack.pop();
        return temp.equals("@");
    }


    /**
     * Skips blank tokens and parses every other non-operator token with Double.parseDouble, so a
     * letter operand throws NumberFormatException. Division follows double rules, giving Infinity
     * or NaN for a zero divisor rather than throwing.
     */
    public double calculatorPostFix(List<String> postFix) {

        Stack<Double> stack = new Stack<>();
        for (String st : postFix) {
            if (st.trim().equals("")) continue;
            double oprand1, oprand2;
            switch (st) {
                case ADDITION:
                case SUBTRACTION:
                case MULTIPLICATION:
                case DIVISION:
                    oprand1 = stack.pop();
                    oprand2 = stack.pop();
                    double rs = 0;
                    switch (st) {
                        case ADDITION:
                            rs = oprand2 + oprand1;
                            break;
                        case SUBTRACTION:
                            rs = oprand2 - oprand1;
                            break;
                        case MULTIPLICATION:
                            rs = oprand2 * oprand1;
                            break;
                        case DIVISION:
                            rs = oprand2 / oprand1;
                            break;
                    }
                    stack.push(rs);
                    break;
                default:
                    stack.push(Double.parseDouble(st));
                    break;
            }
        }


        return stack.pop();
    }

    /**
     * Shunting-yard conversion: operands go straight to the output, and an operator first pops
     * every stacked operator of equal or higher priority, which makes equal-priority operators
     * left-associative. Example: a, +, b, *, c gives a b c * +, and a, -, b, +, c gives a b - c +.
     */
    public List<String> convertToPostfix(List<String> list) {
        Stack<String> stack = new Stack();
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String c = list.get(i);
            if (isOperand(c)) {
                list1.add(c);
            } else if (c.equals("(")) {
                stack.push(c);
            } else if (c.equals(")")) {
                // Flushes operators back to the matching "(", which is then dropped; a ")" with no
                // opener empties the whole stack into the output.
                while (!stack.isEmpty() && !stack.peek().equals("(")) {
                    list1.add(stack.pop());

                }
                if (!stack.isEmpty() && !stack.peek().equals("(")) {
                    return null; // invalid expression
                } else {
                    if (!stack.isEmpty())
                        stack.pop();
                }

            } else if (isOperator(c)) {
                while (!stack.isEmpty() && getPriority(c) <= getPriority(stack.peek())) {
                    String tem = stack.pop();
                    list1.add(tem);
                }
                stack.push(c);


            }
        }
        // Whatever is still stacked, including an unmatched "(", is appended in pop order.
        while (!stack.isEmpty()) {
            list1.add(stack.pop());
        }


        return list1;
    }


    /**
     * Matches exactly one character, since String.matches needs the whole string to fit the
     * pattern.
     */
    public boolean isCharacter(String str) {
        return str.matches("[a-zA-z]");
    }

    /**
     * Decides by trying Double.parseDouble, so any form that method accepts counts, such as "1e3"
     * or "-2.5".
     */
    public boolean isNumericRegex(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public List<String> stringToList(String text) {
        Pattern pattern = Pattern.compile(regexSpit);
        Matcher matcher = pattern.matcher(text);
        List<String> strings = new ArrayList<>();
        while (matcher.find()) {
            strings.add(matcher.group().trim());
        }
        return strings;
    }

    public String totalPrice(String postFix) {
        new Scanner(postFix);
        return "";
    }

}
