// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionText (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): recognised text as blocks of lines.
package com.google.firebase.ml.vision.text;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {
    private final List<TextBlock> blocks;

    public FirebaseVisionText(List<TextBlock> blocks) {
        this.blocks = blocks;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public String getText() {
        StringBuilder text = new StringBuilder();
        for (TextBlock block : blocks) {
            text.append(text.length() > 0 ? "\n" : "").append(block.getText());
        }
        return text.toString();
    }

    public static class Line {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines != null ? lines : new ArrayList<>();
        }

        public List<Line> getLines() {
            return lines;
        }

        public String getText() {
            StringBuilder text = new StringBuilder();
            for (Line line : lines) {
                text.append(text.length() > 0 ? "\n" : "").append(line.getText());
            }
            return text.toString();
        }
    }
}
