package com.bumptech.glide.load.data;

/** Fetches the data of one load. */
public interface e {
}
