package models

/**
 * The user's own image that a chat generation input holds (CoroutineLambda kinds 0 and 8 check only that there is
 * one); nothing in this version makes one.
 */
interface UserImage
