package app.chart;

import n1.i_2;

import v1.f_2;

public interface ChartHighlighter extends ChartConfig {
    boolean checkAxis(i_2.a_2 axis);

    f_2 getTransformer(i_2.a_2 axis);

    /**
     * Redeclared with o1.c_2, so c_2 must extend or implement g_2.
     */
    o1.c_2 getData();
}
