package uk.seltedor.baseball;

class c_StringMap3{
}
