package com.bratador.analysis.abtest;

import java.util.List;

public class ListWheelAdapter {

    private List<?> items;

    public ListWheelAdapter(List<?> items) {
        this.items = items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }
}
