// Stand-in: kotlinx.coroutines.Dispatchers (a = Default), under the name the decompiled code uses.
package s20;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class u0_2 {
    private u0_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
