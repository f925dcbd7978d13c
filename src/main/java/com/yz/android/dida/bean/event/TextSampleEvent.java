/*
 * Holds a sample's title, its content and whether it is selected, all given to the single
 * constructor.
 */
package com.yz.android.dida.bean.event;

public class TextSampleEvent {
    private String title;
    private String content;
    private boolean isSelect;   // default false

    /**
     * Since this is the only constructor, the selection flag always takes the passed value rather
     * than the field's default.
     */
    public TextSampleEvent(String title, String content, boolean isSelect) {
        this.title = title;
        this.content = content;
        this.isSelect = isSelect;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
