package statements

/** The types of SwitchFunction's two no-op callbacks (kinds 2 and 0); nothing else names them. */
interface Statement

interface StatementsHelper
