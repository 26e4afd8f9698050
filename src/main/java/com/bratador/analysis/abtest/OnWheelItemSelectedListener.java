package com.bratador.analysis.abtest;

public interface OnWheelItemSelectedListener {
    void onItemSelected(int position);
}
