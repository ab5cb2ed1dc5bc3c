// Stand-in for an obfuscated library interface (d2.c_2), not served; the files call no member.
package d2

interface c_2
