/*
 * A general page wrapper: untyped records plus total, size, current and pages.
 */
package com.pritetix.oneball.mvp.model;

//分页
public class PageModel {
    private Object records;//记录
    private int total;//总条数
    private int size;//每页条数
    private int current;//当前页
    /**
     * Stored as given. Nothing here computes pages from total and size.
     */
    private int pages;//总页数

    public Object getRecords() {
        return records;
    }

    public void setRecords(Object records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
