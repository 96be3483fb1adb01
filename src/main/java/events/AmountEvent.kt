package events

/** Analytics event whose properties carry one "amount". */
class AmountEvent(val amount: Int)
