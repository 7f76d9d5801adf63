/*
 * Empty final class with no members, holding no bindings or state.
 */
package com.drateto.gifsearch.di;

public final class GifSearchModule {}
