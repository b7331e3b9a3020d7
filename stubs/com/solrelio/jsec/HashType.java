/*
 * Stand-in for the HashType enum of the Solrelio jsec library, which can't be had here.
 * Only the member that this project calls is held.
 */
package com.solrelio.jsec;

/**
 * The hash algorithms that {@link Hashing} can compute, named as java.security.MessageDigest knows them.
 */
public enum HashType {

    MD5

}
