// Stand-in for Pix (com.fxn.pix), which no registry serves: what the image picker is asked for.
package com.fxn.pix;

public class Options {
    private int requestCode;
    private int count = 1;

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getCount() {
        return count;
    }
}
