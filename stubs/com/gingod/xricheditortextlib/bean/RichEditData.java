// Stand-in for XRichEditorText (com.gingod.xricheditortextlib.bean): the items of a rich text editor.
package com.gingod.xricheditortextlib.bean;

public class RichEditData {

    /** One item: a paragraph of text (inputStr), or a picture with its local file, uploaded URL and upload state. */
    public static class Data {
        private String inputStr;
        private String localImagePath;
        private String imagePath;
        private int type;
        /** 0-100 while uploading; the project's callers use 256 for uploaded and 255 for failed. */
        private int progress;

        public String getInputStr() { return inputStr; }
        public void setInputStr(String inputStr) { this.inputStr = inputStr; }
        public String getLocalImagePath() { return localImagePath; }
        public void setLocalImagePath(String localImagePath) { this.localImagePath = localImagePath; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getProgress() { return progress; }
        public void setProgress(int progress) { this.progress = progress; }
    }
}
