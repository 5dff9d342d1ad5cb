package telvavel.ap91;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
