// Stand-in for an obfuscated library class (c2.c_2), not served.
package c2

class c_2
