package ir.dorravo.utils

/**
 * A Vigenere cipher over the URL-safe Base64 alphabet, keyed by a secret: each letter of the text is
 * shifted back by the code of the secret's letter at its place (the secret repeats). Characters
 * outside the alphabet, such as padding, stay as they are.
 */
object Encipher {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    fun decipherText(encipheredText: String, secret: String): String {
        return encipheredText.mapIndexed { i, c ->
            val index = ALPHABET.indexOf(c)
            if (index < 0 || secret.isEmpty()) c
            else ALPHABET[mod((index - secret[i % secret.length].code).toLong(), ALPHABET.length)]
        }.joinToString("")
    }
}
